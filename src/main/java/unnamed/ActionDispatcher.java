/*
 * Wraps a content block and, when invoked with a composer, passes it to one of three dialog
 * functions chosen by kind. Kind 0 goes to Sheets.dialog, 1 to FileIo.dialog, and any other value
 * to Banners.dialog. The second argument is ignored, and each branch returns Unit.
 */
package unnamed;

public final class ActionDispatcher implements Combiner {
    public Block content;
    public final byte kind;

    public ActionDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Block block = this.content;
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                Sheets.dialog(block, composer, ChangedFlags.update(439));
                return Unit.INSTANCE;
            case 1:
                FileIo.dialog(block, composer, ChangedFlags.update(7));
                return Unit.INSTANCE;
            default:
                Banners.dialog(block, composer, ChangedFlags.update(7));
                return Unit.INSTANCE;
        }
    }
}
