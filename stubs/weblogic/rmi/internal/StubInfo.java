// Stand-in for the application server's class of this name, written from its callers in this
// project: what a client stub is built from, its reference and the remote interfaces.
package weblogic.rmi.internal;

import weblogic.rmi.extensions.server.RemoteReference;

public final class StubInfo
{
    private final RemoteReference remoteRef;
    private final Class[] interfaces;

    public StubInfo(RemoteReference remoteRef, Class[] interfaces)
    {
        this.remoteRef = remoteRef;
        this.interfaces = interfaces;
    }

    public RemoteReference getRemoteRef()
    {
        return remoteRef;
    }

    public Class[] getInterfaces()
    {
        return interfaces;
    }

    public String toString()
    {
        return remoteRef.toString();
    }
}
