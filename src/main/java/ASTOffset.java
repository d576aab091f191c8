/**
 * Offset node whose generate takes the full drawing settings but emits nothing.
 */
public class ASTOffset extends SimpleNode {
	public ASTOffset(int i) {
		super(i);
	}

	public ASTOffset(drawphase3 p, int i) {
		super(p, i);
	}

	public void generate(String filePath,String colour, int strokeWidth, int Xoffset, int Yoffset, int Xscale, int Yscale) {
	}
}
