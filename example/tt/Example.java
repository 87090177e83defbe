/*
 * Deploys the test EJB's home through BasicServerRef and prints what each home and EJB object
 * operation returns, including the exceptions that the EJB 2.0 rules call for. Each of those calls
 * goes through a stub. It then runs testBean directly, with no home. Rows are seeded with execute,
 * the bean's XML and row-set methods read and write them, and read prints the tables afterwards.
 * Each helper opens its own connection by database name from databases.properties.
 */
package tt;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;
import javax.sql.RowSet;

import kolbit.eip.bs.BusinessObjectBean;
import kolbit.eip.vo.XmlPost;
import kolbit.eip.vo.XmlRequest;

import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.rmi.internal.BasicServerRef;

/**
 * Does the application server's part for the test EJB, deploying its home, then as a client
 * calls each of its operations once, and runs the data methods of testBean on rows of its own.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        testHome home = (testHome)BasicServerRef.export(new test_889xjg_HomeImpl());
        // The EJB object comes back through BasicServerRef.invoke, which exports any server object
        // it returns, so obj is a stub and not the EJB object itself.
        test obj = home.create();
        System.out.println("create: " + obj);
        // getEJBHome returns the server home, which is exported again, so this create goes through
        // a second stub of the same home.
        System.out.println("getEJBHome().create(): " + ((testHome)obj.getEJBHome()).create());
        System.out.println("getHandle().getEJBObject() is identical: " + obj.isIdentical(obj.getHandle().getEJBObject()));
        // isIdentical compares the homes' keys, so two objects of one home are identical and this
        // prints true. The home deployed next has a fresh random key, so its comparison prints
        // false.
        System.out.println("isIdentical(another of this home): " + obj.isIdentical(home.create()));
        testHome otherHome = (testHome)BasicServerRef.export(new test_889xjg_HomeImpl());
        System.out.println("isIdentical(one of another home): " + obj.isIdentical(otherHome.create()));
        try
        {
            // A session object has no primary key, so this throws RemoteException.
            obj.getPrimaryKey();
        }
        catch (RemoteException e)
        {
            System.out.println("getPrimaryKey: " + e);
        }
        obj.remove();
        System.out.println("remove: done");
        try
        {
            // The first remove marked the object removed, so this one throws
            // NoSuchObjectException.
            obj.remove();
        }
        catch (NoSuchObjectException e)
        {
            System.out.println("remove again: " + e);
        }
        // Removing by handle removes the object the handle gives back, and removing by key throws
        // RemoveException.
        home.remove(home.create().getHandle());
        System.out.println("home.remove(handle): done");
        try
        {
            home.remove("key");
        }
        catch (RemoveException e)
        {
            System.out.println("home.remove(key): " + e);
        }
        EJBMetaData md = home.getEJBMetaData();
        System.out.println("getEJBMetaData: home " + md.getHomeInterfaceClass().getName() + ", remote " + md.getRemoteInterfaceClass().getName() + ", stateless session " + md.isStatelessSession());
        System.out.println("getHomeHandle().getEJBHome(): " + home.getHomeHandle().getEJBHome());
        ((RemoteHome)home).undeploy();
        // After undeploy the home refuses to allocate, and create reports that
        // IllegalStateException as a CreateException.
        try
        {
            home.create();
        }
        catch (CreateException e)
        {
            System.out.println("create after undeploy: " + e.getMessage());
        }

        // The bean is made and created directly, as a container would, not through the home.
        testBean bean = new testBean();
        bean.ejbCreate();
        execute("kbtoa", "insert into Sys_Employee (id, name) values (?, ?)", 1, "Alice");
        execute("kbtoa", "insert into Sys_Employee (id, name) values (?, ?)", 2, "Bob");
        // The request names no database or SQL; TestBeanTest checks that query_XML reads
        // Sys_Employee whatever the request names.
        System.out.println("query_XML: " + bean.query_XML(new XmlRequest()).GetXML());

        XmlPost post = new XmlPost();
        // Each row's child element names become the columns, so each row runs insert into the
        // post's table (ID, NAME) values (?, ?), with "10" and "leave request" bound as strings.
        post.SetXML("<rows><row><ID>10</ID><NAME>leave request</NAME></row><row><ID>11</ID><NAME>expense claim</NAME></row></rows>");
        bean.update_XML(post);
        System.out.println("update_XML: oa.wf_processdefine has " + read("kbtoa", "select id, name from oa.wf_processdefine order by id"));

        execute("design", "insert into oa.test1 (id, name) values (?, ?)", 1, "first");
        RowSet rows = bean.query();
        System.out.println("query: " + print(rows));
        // print has moved the cursor past the last row, so it must be put back on row 1 before
        // updating.
        rows.absolute(1);
        rows.updateString("NAME", "first, changed");
        rows.updateRow();
        // The changes stay in the row set until update writes them; moveToCurrentRow leaves the
        // insert row.
        rows.moveToInsertRow();
        rows.updateInt("ID", 2);
        rows.updateString("NAME", "second");
        rows.insertRow();
        rows.moveToCurrentRow();
        // The row set passed is the CachedRowSet from query, the only kind update accepts.
        System.out.println("update: " + bean.update(rows) + ", oa.test1 has " + read("design", "select id, name from oa.test1 order by id"));
    }

    /**
     * Binds params in order to placeholders 1, 2 and so on. An unknown database name throws
     * SQLException before any SQL runs.
     */
    static void execute(String db, String sql, Object... params) throws Exception
    {
        try (Connection con = BusinessObjectBean.getConnection(db); PreparedStatement ps = con.prepareStatement(sql))
        {
            for (int i = 0; i < params.length; i++)
                ps.setObject(i + 1, params[i]);
            ps.executeUpdate();
        }
    }

    static String read(String db, String sql) throws Exception
    {
        try (Connection con = BusinessObjectBean.getConnection(db); ResultSet rs = con.createStatement().executeQuery(sql))
        {
            return print(rs);
        }
    }

    /**
     * Reads column 1 as int and column 2 as string from the cursor's place to the end, so a row
     * set must be repositioned afterwards. Rows (1, Alice) and (2, Bob) give "[1 Alice, 2 Bob]";
     * no rows give "[]".
     */
    static String print(ResultSet rs) throws Exception
    {
        StringBuilder text = new StringBuilder();
        while (rs.next())
            text.append(text.length() == 0 ? "" : ", ").append(rs.getInt(1)).append(" ").append(rs.getString(2));
        return "[" + text + "]";
    }
}
