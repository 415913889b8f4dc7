/*
 * Names the two overscroll styles: GLOW and RUBBER_BAND.
 */
package app.view;

public enum EdgeMode
{
    GLOW,
    RUBBER_BAND;

    private EdgeMode()
    {
    }
}
