/*
 * Callback contract through which tasks report data and completion codes.
 */
package com.mimefen.base;

public interface ResultHandler<T>
{
	  void onStart();
	  void onCompletion(int errorCode);
	  void onDataReceived(T data);
	  void onDataReceived(T... data);
}
