/*
 * Adds upload progress to a multipart entity. writeTo wraps the target stream in a
 * CountingOutputStream, which passes every write through and then tells the listener the running
 * total of bytes written.
 */
package com.mimefen.cloud;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

public class MMultipartEntity extends MultipartEntity {
	private final ProgressListener listener;
	 
	public MMultipartEntity(final ProgressListener listener) {
	        super();
	        this.listener = listener;
	}
	 
	public MMultipartEntity(final HttpMultipartMode mode, final ProgressListener listener) {
	     super(mode);
	     this.listener = listener;
	}
	 
	public MMultipartEntity(HttpMultipartMode mode,
	           final String boundary, final Charset charset, final ProgressListener listener) {
	     super(mode, boundary, charset);
	     this.listener = listener;
	 }
	
	@Override
    public void writeTo(OutputStream outStream) throws IOException  {
        // A new counter is made for each writeTo call, so a repeated write starts counting from
        // zero again.
        super.writeTo(new CountingOutputStream(outStream, this.listener));
    }

	public interface ProgressListener {
		void transferred(long num);
	 }
	 
	 public static class CountingOutputStream extends FilterOutputStream {
		 private final ProgressListener listener;
		 private long transferred;
		 
		 public CountingOutputStream(final OutputStream out, final ProgressListener listener) {
			  super(out);
			  this.listener = listener;
			  this.transferred = 0;
		 }
		     
		@Override
	    public void write(byte[] b, int off, int len) throws IOException  {
			out.write(b, off, len);
		    // The total is cumulative: writes of 4096 and then 1000 bytes report 4096 and then
		    // 5096. The listener is called without a null check, so it must not be null.
		    this.transferred += len;
		    this.listener.transferred(this.transferred);
		}
	 
		@Override
	    public void write(int b) throws IOException  {
		    out.write(b);
		    this.transferred++;
		    this.listener.transferred(this.transferred);
		}
	}

	 
}
