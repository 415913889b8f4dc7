package app.view;

/**
 * Type of SlokaAdapter.callback; the adapter calls nothing on it.
 */
public interface AdapterCallback
{
}
