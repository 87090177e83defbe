// Stand-in for the application server's class of this name, written from its callers in this
// project: the base class of the generated server-side dispatchers.
package weblogic.rmi.internal;

import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundResponse;

public abstract class Skeleton
{
    /**
     * Reads the arguments of method n from the request, calls it on obj and writes the result.
     */
    public abstract OutboundResponse invoke(int n, InboundRequest request, OutboundResponse response, Object obj)
        throws Exception;

    /**
     * Calls method n on obj with the arguments as objects and returns its result.
     */
    public abstract Object invoke(int n, Object[] args, Object obj)
        throws Exception;
}
