package app.service;

/**
 * Provides static access to the {@link Service} obtained from
 * {@link ServiceFactory}.
 */

public abstract class ServiceAccess
{

    /**
     * Delegates on every call; this class caches nothing itself.
     */
    public final static Service getInstance()
    {
	return ServiceFactory.getService();
    }

}
