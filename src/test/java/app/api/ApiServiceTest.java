package app.api;

import static org.junit.Assert.assertEquals;

import com.tornevo.core.model.CourseResponseModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Map;

import backend.BackendServer;

/** The app's Retrofit client reaches the backend through the one base-URL setting. */
public class ApiServiceTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start("{\"subCourses\": ["
                + "{\"id\": \"1\", \"courseName\": \"Physics\", \"parent_id\": \"7\"},"
                + "{\"id\": \"2\", \"courseName\": \"Maths\", \"parent_id\": \"8\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void stopBackend() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void subFolderCoursesComeFilteredByTheirParent() throws Exception {
        new DefaultRetrofitHolder();
        ApiService api = DefaultRetrofitHolder.retrofit.create(ApiService.class);

        CourseResponseModel body = api.getSubFolderCourses(Map.of("parent_id", "7")).execute().body();

        assertEquals(1, body.getData().size());
        assertEquals("Physics", body.getData().get(0).getCourseName());
    }
}
