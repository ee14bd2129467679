/*
 * Two choices for a work request over its expedited quota: run it as ordinary work, or drop it.
 */
package unnamed;

public enum QuotaExceededPolicy
{
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, 
    DROP_WORK_REQUEST;
    
    private QuotaExceededPolicy() {
    }
}
