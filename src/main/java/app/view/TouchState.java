/*
 * Holds a target object, an active flag and starting coordinates.
 */
package app.view;

public final class TouchState
{
    public Object target;
    public boolean active;
    public int startX;
    public int startY;
}
