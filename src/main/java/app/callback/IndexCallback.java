/*
 * Callback that receives a single int index through onIndex.
 */
package app.callback;

public interface IndexCallback
{
    public void onIndex(int index);
}
