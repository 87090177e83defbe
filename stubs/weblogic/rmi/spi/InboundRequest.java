// Stand-in for the application server's class of this name, written from its callers in this
// project: a call's arguments as the generated skeleton reads them.
package weblogic.rmi.spi;

public interface InboundRequest
{
    MsgInput getMsgInput();
}
