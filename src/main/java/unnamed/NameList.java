/*
 * Holds a name string as field 0 and an optional string list as field 1, written and read through
 * ProtoWriter and ProtoReader2 by field tag. appendTo writes nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class NameList extends
		ProtoMessage implements Cloneable {

	public NameList() 
	{
		text = "";
		items = null;
	}

	@Override
	public final void writeTo(ProtoWriter output) {
		output.write(text, 0);
		// A null list is left out, so field 1 is absent when written.
		if (null != items)
			output.write(items, 1);
	}

	/**
	 * 名字
	 */
	private String text;

	/**
	 * 列表元素
	 */
	private java.util.ArrayList<java.lang.String> items;


	@Override
	public final void readFrom(ProtoReader2 input) {
		// true marks field 0 as required, while false below marks the list as optional.
		text = input.readString(0, true);

		// Template list used to tell the reader the element type
		if (null == defaultList) {
			defaultList = new java.util.ArrayList<java.lang.String>();
			defaultList.add("");
		}
		items = (java.util.ArrayList) input.read(defaultList, 1, false);
	}

	/**
	 * Lazily created and shared by all instances.
	 */
	private static java.util.ArrayList<java.lang.String> defaultList;



   @Override public final void appendTo(StringBuilder result, int layers){}

}
