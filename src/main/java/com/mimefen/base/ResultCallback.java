/*
 * Empty ResultHandler implementation, so callers override only the callbacks they need.
 */
package com.mimefen.base;

public class ResultCallback<T> implements ResultHandler<T>
{
	@Override
	public void onStart()
	{

	}

	@Override
	public void onCompletion(int errorCode)
	{

	}

	@Override
	public void onDataReceived(T data)
	{

	}

	@Override
	public void onDataReceived(T... data)
	{

	}
}
