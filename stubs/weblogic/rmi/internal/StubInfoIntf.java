// Stand-in for the application server's class of this name, written from its callers in this
// project: what the generated client stubs implement to give their StubInfo.
package weblogic.rmi.internal;

public interface StubInfoIntf
{
    StubInfo getStubInfo();
}
