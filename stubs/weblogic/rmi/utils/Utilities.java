// Stand-in for the application server's class of this name, written from its callers in this
// project.
package weblogic.rmi.utils;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

public final class Utilities
{
    private Utilities()
    {
    }

    /**
     * The methods of the interfaces, each signature once, ordered by name and then by the names
     * of the parameter types: the order that the generated stubs and skeletons number them in.
     */
    public static Method[] getRemoteRMIMethods(Class[] interfaces)
    {
        Map<String, Method> bySignature = new TreeMap<>();
        for (Class intf : interfaces)
            for (Method method : intf.getMethods())
            {
                StringBuilder key = new StringBuilder(method.getName()).append('(');
                for (Class type : method.getParameterTypes())
                    key.append(type.getName()).append(',');
                bySignature.putIfAbsent(key.toString(), method);
            }
        return bySignature.values().toArray(new Method[0]);
    }
}
