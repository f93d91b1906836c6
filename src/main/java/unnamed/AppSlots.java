/*
 * Draws one fixed text or icon into the composer, chosen by kind on each call. The flags argument
 * is never read, and every call returns Unit.
 */
package unnamed;

import org.mirevel.android.R;

/**
 * Texts and icons of the app's screens that ComposableIconSlot does not hold, by kind (composer,
 * flags): 0 Text(save), 1 Text(delete_account_body), 2 Text(search), 3 Icon(search),
 * 4 Icon(filter), 5 Icon(call back), 7 Text(delete).
 */
public final class AppSlots implements Combiner {
    public final byte kind;

    public AppSlots(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        // Kind 7, and any kind without its own case (such as 6), falls to default and draws the
        // delete text.
        switch (this.kind) {
            case 0:
                Widgets.text(composer, ResourceStrings.string(R.string.save, composer), null);
                break;
            case 1:
                Widgets.text(composer, ResourceStrings.string(R.string.delete_account_body, composer), null);
                break;
            case 2:
                Widgets.text(composer, ResourceStrings.string(R.string.search, composer), null);
                break;
            case 3:
                // The search string is this icon's content description, the same text kind 2 shows
                // as a visible label.
                Widgets.icon(composer, ImageVector.named("Filled.Search"), ResourceStrings.string(R.string.search, composer), null);
                break;
            case 4:
                Widgets.icon(composer, ImageVector.named("Filled.FilterList"), ResourceStrings.string(R.string.filter, composer), null);
                break;
            case 5:
                Widgets.icon(composer, ImageVector.named("Filled.Call"), ResourceStrings.string(R.string.call_back, composer), null);
                break;
            default:
                Widgets.text(composer, ResourceStrings.string(R.string.delete, composer), null);
                break;
        }
        return Unit.INSTANCE;
    }
}
