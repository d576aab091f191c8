/**
 * Node carrying a string val, read by drawing nodes as a color or as text.
 */
public class ASTString extends SimpleNode {
  String val;
  public ASTString(int id) {
    super(id);
  }

  public ASTString(drawphase3 p, int id) {
    super(p, id);
  }

  public String toString(){
    return "String: "+val;
  }
}
