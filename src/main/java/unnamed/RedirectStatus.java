/*
 * Four outcomes of redirect handling: none, cancelled, redirected, or redirect cancelled.
 */
package unnamed;

public enum RedirectStatus
{
    None, 
    Cancelled, 
    Redirected, 
    RedirectCancelled;
}
