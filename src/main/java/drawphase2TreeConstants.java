/**
 * This class has a DrawLang version of the TreeConstants.java as generated from
 * jjtree files.
 * 
 */
public interface drawphase2TreeConstants {

	/**
	 * The following are the node ids for the various node classes
	 */
	public int JJTPROGRAM = 0;
	/**
	 * Each id indexes its name in jjtNodeName, so adding or reordering ids needs the same change
	 * there.
	 */
	public int JJTVOID = 1;
	public int JJTBLOCK = 2;
	public int JJTPICTURE = 3;
	public int JJTLINE = 4;
	public int JJTRECTANGLE = 5;
	public int JJTELLIPSE = 6;
	public int JJTPOLYGON = 7;
	public int JJTSQUARE = 8;
	public int JJTTRIANGLE = 9;
	public int JJTCIRCLE = 10;
	public int JJTTEXT = 11;
	public int JJTINT = 12;
	/**
	 * The highest id must stay below jjtNodeName's length.
	 */
	public int JJTSTRING = 13;

	/**
	 * This array maps node ids to a corresponding string.
	 */
	public String[] jjtNodeName = {
			"Program",
			"void", 
			"Block",
			"Picture",
			"Line",
			"Rectangle",
			"Ellipse",
			"Polygon",
			"Square",
			"Triangle",
			"Circle",
			"Text",
			"Int",
			"String"};
}
