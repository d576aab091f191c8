/**
 * Brush node whose one-argument generate does nothing and writes no output.
 */
public class ASTBrush extends SimpleNode {
	public ASTBrush(int i) {
		super(i);
	}

	public ASTBrush(drawphase3 p, int i) {
		super(p, i);
	}

	public void generate(String filePath) {
	}
}
