package kolbit.eip.vo;

/**
 * Rows to write: the database, the table and the rows, as XML of the form
 * &lt;rows&gt;&lt;row&gt;&lt;COLUMN&gt;value&lt;/COLUMN&gt;...&lt;/row&gt;...&lt;/rows&gt;.
 */
public class XmlPost {
  private String database;
  private String tableName;
  private String xml;

  public void SetDatabase(String database) {
    this.database = database;
  }
  public String GetDatabase() {
    return database;
  }
  /**
   * The table name goes into the insert statement as given, so it may carry a schema, as oa.test1
   * does.
   */
  public void SetTableName(String tableName) {
    this.tableName = tableName;
  }
  public String GetTableName() {
    return tableName;
  }
  public void SetXML(String xml) {
    this.xml = xml;
  }
  public String GetXML() {
    return xml;
  }
}
