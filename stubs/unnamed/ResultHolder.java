// Stand-in for androidx.activity.result.ActivityResult: a result code and its data, kept until a callback listens.
package unnamed;

import android.content.Intent;

public final class ResultHolder {
    public final int resultCode;
    public final Intent data;

    public ResultHolder(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
