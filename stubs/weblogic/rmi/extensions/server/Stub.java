// Stand-in for the application server's class of this name, written from its callers in this
// project: the base class of the generated client stubs, which keep their StubInfo themselves.
package weblogic.rmi.extensions.server;

import java.rmi.Remote;

import weblogic.rmi.internal.StubInfo;

public abstract class Stub implements Remote
{
    protected Stub(StubInfo stubinfo)
    {
    }
}
