package com.valralio.gui;

/** Class to hold information for a notice message
 */
public class NoticeDesc {
	/**
	 * All fields are public and final, so a notice cannot change once built.
	 */
	public final String _name, _content, _image;

	public NoticeDesc(String name, String content, String image) {
		_name = name;
		_content = content;
		_image = image;
	}
}
