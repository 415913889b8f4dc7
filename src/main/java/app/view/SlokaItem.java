package app.view;

/**
 * One page of the reader: a verse and its translation.
 */
public final class SlokaItem
{
    public String primaryText;
    public String secondaryText;

    public SlokaItem(String primaryText, String secondaryText)
    {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
