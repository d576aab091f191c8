/**
 * Colour node whose generate stores the first child's string in currentColour and prints it,
 * writing nothing to the file.
 */
public class ASTColour extends SimpleNode {
	String currentColour;
	
	public ASTColour(int i) {
		super(i);
	}

	public ASTColour() {

	}

	public ASTColour(drawphase3 p, int i) {
		super(p, i);	
	}

	public void generate(String filePath,String colour, int strokeWidth, int Xoffset, int Yoffset) {
		currentColour = ((ASTString)jjtGetChild(0)).val;
		System.out.println(currentColour);
	}
}
