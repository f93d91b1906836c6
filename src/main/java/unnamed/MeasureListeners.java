/*
 * Plain holder for three MeasureListener slots, each set and read directly.
 */
package unnamed;

public final class MeasureListeners {

    public MeasureListener first;
    public MeasureListener second;
    public MeasureListener third;

}
