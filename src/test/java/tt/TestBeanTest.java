/*
 * Runs testBean's four data methods on the databases that databases.properties names, seeding and
 * reading rows with Example's helpers. The two XML tests set a request or post that names design
 * and oa.test1, yet expect the rows on kbtoa: in Sys_Employee for query_XML and in
 * oa.wf_processdefine for update_XML.
 */
package tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.sql.RowSet;
import javax.sql.rowset.RowSetProvider;

import kolbit.eip.vo.XmlPost;
import kolbit.eip.vo.XmlRequest;

import org.junit.Test;

/**
 * The databases last as long as the JVM, so each test works on ids of its own.
 */
public class TestBeanTest {
  /**
   * The bean is used without ejbCreate.
   */
  private final testBean bean = new testBean();

  @Test
  public void queryXmlReadsSysEmployeeWhateverWasSet() throws Exception {
    Example.execute("kbtoa", "insert into Sys_Employee (id, name) values (?, ?)", 501, "Alice");
    XmlRequest request = new XmlRequest();
    request.SetDatabase("design");
    request.SetSQL("select * from oa.test1");
    String xml = bean.query_XML(request).GetXML();
    // query_XML omits the XML declaration, so the text starts with the rows element; other rows
    // may come before this one, hence contains.
    assertTrue(xml, xml.startsWith("<rows><row>") && xml.contains("<row><ID>501</ID><NAME>Alice</NAME></row>"));
  }

  @Test
  public void updateXmlInsertsIntoWfProcessdefineWhateverWasSet() throws Exception {
    XmlPost post = new XmlPost();
    post.SetDatabase("design");
    post.SetTableName("oa.test1");
    post.SetXML("<rows><row><ID>601</ID><NAME>leave</NAME></row><row><ID>602</ID><NAME>claim</NAME></row></rows>");
    bean.update_XML(post);
    assertEquals("[601 leave, 602 claim]",
        Example.read("kbtoa", "select id, name from oa.wf_processdefine where id in (601, 602) order by id"));
  }

  @Test
  public void queryReadsTest1AsRowSet() throws Exception {
    Example.execute("design", "insert into oa.test1 (id, name) values (?, ?)", 701, "first");
    RowSet rows = bean.query();
    assertTrue(rows instanceof sun.jdbc.rowset.CachedRowSet);
    // oa.test1 keeps rows of other tests, so only this row is looked for.
    assertTrue(Example.print(rows).contains("701 first"));
  }

  @Test
  public void updateWritesChangedAndInsertedRows() throws Exception {
    Example.execute("design", "insert into oa.test1 (id, name) values (?, ?)", 801, "before");
    RowSet rows = bean.query();
    // Advances the cursor to row 801, which this test inserted, so the updates below apply to it.
    while (rows.next() && rows.getInt(1) != 801)
      ;
    rows.updateString("NAME", "after");
    rows.updateRow();
    rows.moveToInsertRow();
    rows.updateInt("ID", 802);
    rows.updateString("NAME", "new");
    rows.insertRow();
    rows.moveToCurrentRow();
    // 801 is changed in place and 802 is inserted; read returns them in id order.
    assertTrue(bean.update(rows));
    assertEquals("[801 after, 802 new]",
        Example.read("design", "select id, name from oa.test1 where id in (801, 802) order by id"));
  }

  @Test(expected = ClassCastException.class)
  public void updateTakesOnlyCachedRowSet() throws Exception {
    // A JdbcRowSet is not a CachedRowSet, which BusinessObjectBean.update requires, so the call
    // fails on a cast.
    bean.update(RowSetProvider.newFactory().createJdbcRowSet());
  }
}
