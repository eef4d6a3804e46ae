/*
 * Opens dialogs that send a message, optionally through a named service.
 */
package com.valralio.resolver;

public interface ISocial {
	void sendMessageToService_dialog(String service, String message);

	void sendMessageToWhatsappService_dialog(String message);

	void sendMessage_dialog(String message);
}
