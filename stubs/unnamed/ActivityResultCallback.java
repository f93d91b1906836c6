// Stand-in for androidx.activity.result.ActivityResultCallback: gets the parsed result of a launch.
package unnamed;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
