/**
 * Base tree node holding a parent link, an array of children indexed by position, and an id.
 * Parsers place children by index through jjtAddChild, which grows the array when needed. generate
 * here writes nothing, so subclasses that emit SVG must override it.
 */
public class SimpleNode implements Node {
  protected Node parent;
  protected Node[] children;
  protected int id;

  public SimpleNode() {
  }

  public SimpleNode(int i) {
    id = i;
  }

  /**
   * The parser argument is ignored; only the id is kept.
   */
  public SimpleNode(drawphase3 p, int i) {
    this(i);
  }

  public void jjtOpen() {
  }

  public void jjtClose() {
  }

  public void jjtSetParent(Node n) { parent = n; }

  public void jjtAddChild(Node n, int i) {
    // The array is grown to exactly i + 1, so adding child 3 to an empty node gives length 4 with
    // slots 0 to 2 null, and jjtGetNumChildren counts those nulls.
    if (children == null) {
      children = new Node[i + 1];
    } else if (i >= children.length) {
      Node c[] = new Node[i + 1];
      System.arraycopy(children, 0, c, 0, children.length);
      children = c;
    }
    children[i] = n;
  }

  /* past the last child this throws ArrayIndexOutOfBoundsException */
  public Node jjtGetChild(int i) {
    return children[i];
  }

  public int jjtGetNumChildren() {
    return (children == null) ? 0 : children.length;
  }

  /* Int and String nodes write nothing: their parents read them */
  public void generate(String filePath, String colour, int strokeWidth, int Xoffset, int Yoffset, int Xscale, int Yscale) {
  }
}
