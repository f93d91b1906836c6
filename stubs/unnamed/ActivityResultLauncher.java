// Stand-in for androidx.activity.result.ActivityResultLauncher as RingtoneActions names it: start(input) is launch(input).
package unnamed;

public interface ActivityResultLauncher {
    void start(Object input);
}
