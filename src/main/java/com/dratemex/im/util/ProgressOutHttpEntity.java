/*
 * Wraps an HttpEntity so that its body is written through a CountingOutputStream, which reports
 * the running byte total to a ProgressListener after each write. The wrapped entity still produces
 * all of the content; only writeTo is intercepted.
 */
package com.dratemex.im.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

	//自定义上传需要的httpEntity   用于监控上传进度
	public class ProgressOutHttpEntity extends HttpEntityWrapper
	{
		public ProgressOutHttpEntity(HttpEntity wrappedEntity,
				ProgressListener progressListener)
		{
			super(wrappedEntity);
			this.progressListener = progressListener;
		}

		@Override
		public void writeTo(OutputStream out) throws IOException
		{
			// A stream that already counts is not wrapped again, so the same bytes are not counted
			// twice.
			if (!(out instanceof CountingOutputStream))
			{
				out = new CountingOutputStream(out, this.progressListener);
			}
			this.wrappedEntity.writeTo(out);
		}

		public static interface ProgressListener
		{
			public void transferred(long num);
		}

		public static class CountingOutputStream extends FilterOutputStream
		{

			CountingOutputStream(OutputStream outputStream,
					ProgressListener progressListener)
			{
				super(outputStream);
				this.progressListener = progressListener;
				this.transferred = 0;
			}

			public void write(byte[] b, int off, int len) throws IOException
			{
				out.write(b, off, len);
				// Reports the cumulative total rather than the chunk size: writes of 100 and then
				// 50 bytes call transferred(100) and then transferred(150).
				this.transferred += len;
				this.progressListener.transferred(this.transferred);
			}

			public void write(int b) throws IOException
			{
				out.write(b);
				this.transferred++;
				this.progressListener.transferred(this.transferred);
			}

			private long transferred;
			private ProgressListener progressListener;
		}

		private final ProgressListener progressListener;
	}
