package kolbit.eip.vo;

/**
 * A query: the database and SQL to run, and after the run the rows read, as XML of the form
 * &lt;rows&gt;&lt;row&gt;&lt;COLUMN&gt;value&lt;/COLUMN&gt;...&lt;/row&gt;...&lt;/rows&gt;.
 */
public class XmlRequest {
  private String database;
  private String sql;
  /**
   * Set by query_XML without an XML declaration; a null column value has no element in its row.
   */
  private String xml;

  public void SetDatabase(String database) {
    this.database = database;
  }
  public String GetDatabase() {
    return database;
  }
  public void SetSQL(String sql) {
    this.sql = sql;
  }
  public String GetSQL() {
    return sql;
  }
  public void SetXML(String xml) {
    this.xml = xml;
  }
  public String GetXML() {
    return xml;
  }
}
