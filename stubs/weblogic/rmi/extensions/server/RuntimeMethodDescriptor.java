// Stand-in for the application server's class of this name, written from its callers in this
// project: the type of the descriptors that the generated stubs keep for their methods.
package weblogic.rmi.extensions.server;

public interface RuntimeMethodDescriptor
{
}
