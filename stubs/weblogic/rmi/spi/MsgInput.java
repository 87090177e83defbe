// Stand-in for the application server's class of this name, written from its callers in this
// project: the stream that the generated skeleton reads arguments from.
package weblogic.rmi.spi;

import java.io.IOException;

public interface MsgInput
{
    Object readObject(Class type) throws IOException, ClassNotFoundException;
}
