/**
 * Syntax-tree node that adds only an int field, val, to SimpleNode.
 */
public class ASTInt extends SimpleNode {
  int val;
  public ASTInt(int id) {
    super(id);
  }

  public ASTInt(drawphase3 p, int id) {
    super(p, id);
  }
}
