/*
 * Holds every argument of one Graph.layout call and replays that call when invoked with a
 * Composer, so each invocation passes the same inputs. The second argument of invoke is ignored.
 * viewportObserver is passed as 1 or 0, and both stored flag words go through ChangedFlags.update.
 */
package unnamed;

public final class LayoutInvoker implements Combiner {
    public TextFieldValue modifier;
    public Function1 content;
    public Modifier style;
    public TransformedText spec;
    public Shape shape;
    public Function1 background;
    public InteractionSource border;
    public Border padding;
    public boolean clip;
    public int count;
    public boolean viewportObserver;
    public Colors headerTypography;
    public Padding tabsMargin;
    public boolean stretchTabs;
    public boolean enableHaptics;
    public Block ignoredLifecycle;
    /**
     * overscroll and defaultFlags become the two trailing flag values; overscroll gets bit 0 set
     * first, so 4 becomes 5 and 5 stays 5.
     */
    public int overscroll;
    public int defaultFlags;

    @Override
    public Object invoke(Object arg0, Object arg1) {
        TextFieldValue it = modifier;
        Function1 it2 = content;
        Modifier it3 = style;
        TransformedText it4 = spec;
        Shape it5 = shape;
        Function1 it6 = background;
        InteractionSource it7 = border;
        Border it8 = padding;
        boolean it9 = clip;
        int it10 = count;
        int it11 = viewportObserver ? 1 : 0;
        Colors it12 = headerTypography;
        Padding it13 = tabsMargin;
        boolean it14 = stretchTabs;
        boolean it15 = enableHaptics;
        Block it16 = ignoredLifecycle;
        int it17 = overscroll;
        int it18 = defaultFlags;
        Composer it19 = (Composer) arg0;
        // Argument order matters: the composer goes after ignoredLifecycle and before the two flag
        // values.
        Graph.layout(
                it,
                it2,
                it3,
                it4,
                it5,
                it6,
                it7,
                it8,
                it9,
                it10,
                it11,
                it12,
                it13,
                it14,
                it15,
                it16,
                it19,
                ChangedFlags.update(it17 | 1),
                ChangedFlags.update(it18)
        );
        return Unit.INSTANCE;
    }
}
