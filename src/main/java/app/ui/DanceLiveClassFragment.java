package app.ui;

/** The live classes of one dance class; classId names the class whose list a refresh loads. */
public class DanceLiveClassFragment extends DanceClassesFragment {
    public String classId;

    @Override
    public void onStart() {
        super.onStart();
        classId = className;
    }
}
