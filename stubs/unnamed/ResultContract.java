// Stand-in for androidx.activity.result.contract.ActivityResultContracts: 0 StartActivityForResult, 1 RequestMultiplePermissions, 2 CreateDocument (mime type in mimeType).
package unnamed;

import android.content.Context;
import android.content.Intent;
import java.util.LinkedHashMap;

public final class ResultContract {
    public final byte kind;
    public String mimeType;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        switch (this.kind) {
            case 1:
                return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", (String[]) input);
            case 2:
                return new Intent("android.intent.action.CREATE_DOCUMENT").setType(this.mimeType)
                        .putExtra("android.intent.extra.TITLE", (String) input);
            default:
                return (Intent) input;
        }
    }

    /** Permissions: an empty request or all granted answer at once; other kinds never do. */
    public Object getSynchronousResult(Context context, Object input) {
        if (this.kind != 1) {
            return null;
        }
        String[] permissions = (String[]) input;
        LinkedHashMap result = new LinkedHashMap();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != 0) {
                return null;
            }
            result.put(permission, Boolean.TRUE);
        }
        // This returns the map itself, where ActivityResultContracts wraps it in a
        // SynchronousResult.
        return result;
    }

    public Object parseResult(int resultCode, Intent data) {
        switch (this.kind) {
            // RequestMultiplePermissions parsing matches ActivityResultContracts here: a failed
            // result or missing extras give an empty map, and a grant result of 0 marks the
            // permission granted.
            case 1: {
                LinkedHashMap result = new LinkedHashMap();
                if (resultCode != -1 || data == null) {
                    return result;
                }
                String[] permissions = data.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                int[] grants = data.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                if (permissions == null || grants == null) {
                    return result;
                }
                for (int i = 0; i < permissions.length && i < grants.length; i++) {
                    result.put(permissions[i], Boolean.valueOf(grants[i] == 0));
                }
                return result;
            }
            case 2:
                return resultCode == -1 && data != null ? data.getData() : null;
            default:
                return new ResultHolder(resultCode, data);
        }
    }
}
