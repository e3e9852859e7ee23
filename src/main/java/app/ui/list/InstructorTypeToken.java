package app.ui.list;

import com.tornevo.core.model.InstructorDataItem;
import com.google.gson.reflect.TypeToken;

/**
 * Carries the InstructorDataItem type, so Gson can read the saved instructor back.
 */
class InstructorTypeToken extends TypeToken<InstructorDataItem> {

    public InstructorTypeToken() {
    }
}
