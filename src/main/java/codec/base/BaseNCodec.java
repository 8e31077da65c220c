package codec.base;

import java.util.Arrays;

/**
 * Shared buffering and line chunking for block encoders that turn unencodedBlockSize input bytes
 * into encodedBlockSize output bytes.
 */
public abstract class BaseNCodec
{
	/**
	 * Holds the state of a single encoding run.
	 */
	static class Context
	{
		int ibitWorkArea;

		long lbitWorkArea;

		/**
		 * Buffer for streaming.
		 */
		byte[] buffer;

		/**
		 * Position where next character should be written in the buffer.
		 */
		int pos;

		/**
		 * Position where next character should be read from the buffer.
		 */
		int readPos;

		/**
		 * Boolean flag to indicate the EOF has been reached.
		 */
		boolean eof;

		int currentLinePos;

		int modulus;

		Context()
		{
		}

		@Override
		public String toString()
		{
			return String.format("%s[buffer=%s, currentLinePos=%s, eof=%s, ibitWorkArea=%s, lbitWorkArea=%s, " +
					"modulus=%s, pos=%s, readPos=%s]", Context.class.getSimpleName(), Arrays.toString(buffer),
					currentLinePos, eof, ibitWorkArea, lbitWorkArea, modulus, pos, readPos);
		}
	}

	protected final byte pad;

	private final int unencodedBlockSize;

	private final int encodedBlockSize;

	/**
	 * Chunksize for encoding. A value of zero implies no chunking of the encoded data.
	 * Rounded down to nearest multiple of encodedBlockSize.
	 */
	protected final int lineLength;

	private final int chunkSeparatorLength;

	/**
	 * Note {@code lineLength} is rounded down to the nearest multiple of the encoded block size. If
	 * {@code chunkSeparatorLength} is zero, then chunking is disabled. The pad byte is {@code '='}.
	 *
	 * @param unencodedBlockSize
	 *            the size of an unencoded block
	 * @param encodedBlockSize
	 *            the size of an encoded block
	 * @param lineLength
	 *            if &gt; 0, use chunking with a length {@code lineLength}
	 * @param chunkSeparatorLength
	 *            the chunk separator length, if relevant
	 */
	protected BaseNCodec(final int unencodedBlockSize, final int encodedBlockSize, final int lineLength, final int chunkSeparatorLength)
	{
		this(unencodedBlockSize, encodedBlockSize, lineLength, chunkSeparatorLength, (byte) 61);
	}

	/**
	 * Note {@code lineLength} is rounded down to the nearest multiple of the encoded block size. If
	 * {@code chunkSeparatorLength} is zero, then chunking is disabled.
	 *
	 * @param unencodedBlockSize
	 *            the size of an unencoded block
	 * @param encodedBlockSize
	 *            the size of an encoded block
	 * @param lineLength
	 *            if &gt; 0, use chunking with a length {@code lineLength}
	 * @param chunkSeparatorLength
	 *            the chunk separator length, if relevant
	 * @param pad
	 *            byte used as padding byte.
	 */
	protected BaseNCodec(final int unencodedBlockSize, final int encodedBlockSize, final int lineLength, final int chunkSeparatorLength, final byte pad)
	{
		this.unencodedBlockSize = unencodedBlockSize;
		this.encodedBlockSize = encodedBlockSize;
		// Chunking needs both a positive line length and a separator, otherwise lineLength becomes
		// 0. For example, with encodedBlockSize 4, a line length of 78 becomes 76.
		final boolean useChunking = lineLength > 0 && chunkSeparatorLength > 0;
		this.lineLength = useChunking ? lineLength / encodedBlockSize * encodedBlockSize : 0;
		this.chunkSeparatorLength = chunkSeparatorLength;

		this.pad = pad;
	}

	/**
	 * Processes {@code inAvail} bytes of {@code in} starting at {@code inPos}; a negative {@code inAvail} signals
	 * the end of the input.
	 */
	abstract void encodeBlock(byte[] in, int inPos, int inAvail, Context context);

	/**
	 * Ensure that the buffer has room for {@code size} bytes
	 *
	 * @param size
	 *            minimum spare space required
	 * @param context
	 *            the context to be used
	 * @return the buffer
	 */
	protected byte[] ensureBufferSize(final int size, final Context context)
	{
		// Grows the buffer when none exists yet or when fewer than size bytes remain after pos.
		if(context.buffer == null || context.buffer.length < context.pos + size)
		{
			return growBuffer(context);
		}
		return context.buffer;
	}

	/**
	 * Gets the default buffer size. Can be overridden.
	 *
	 * @return the default buffer size.
	 */
	protected int getDefaultBufferSize()
	{
		return 8192;
	}

	/**
	 * Doubles the buffer, or allocates it with the default size if there is none yet.
	 *
	 * @param context
	 *            the context to be used
	 * @return The increased buffer
	 */
	private byte[] growBuffer(final Context context)
	{
		if(context.buffer == null)
		{
			// A fresh buffer starts with both read and write positions at zero.
			context.buffer = new byte[getDefaultBufferSize()];
			context.pos = 0;
			context.readPos = 0;
		}
		else
		{
			// Doubling keeps the content and both positions, for example 8192 bytes become 16384.
			final byte[] b = new byte[context.buffer.length * 2];
			System.arraycopy(context.buffer, 0, b, 0, context.buffer.length);
			context.buffer = b;
		}
		return context.buffer;
	}

	/**
	 * Returns the amount of buffered data available for reading.
	 *
	 * @param context
	 *            the context to be used
	 * @return The amount of buffered data available for reading.
	 */
	int available(final Context context)
	{
		// A null buffer means nothing is pending, either before the first write or after
		// everything has been read.
		return context.buffer != null ? context.pos - context.readPos : 0;
	}

	/**
	 * Returns whether or not the {@code octet} is in the current alphabet.
	 *
	 * @param octet
	 *            The value to test
	 * @return {@code true} if the value is defined in the current alphabet, {@code false} otherwise.
	 */
	protected abstract boolean isInAlphabet(byte octet);

	/**
	 * Returns whether {@code arrayOctet} contains the pad byte or any byte of the current alphabet.
	 *
	 * @param arrayOctet
	 *            the bytes to test
	 * @return {@code false} for null input or when no such byte is found.
	 */
	protected boolean containsAlphabetOrPad(final byte[] arrayOctet)
	{
		if(arrayOctet == null)
		{
			return false;
		}
		for(final byte element : arrayOctet)
		{
			// The pad byte counts even if isInAlphabet rejects it.
			if(pad == element || isInAlphabet(element))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Encodes all of {@code binaryData}.
	 *
	 * @param binaryData
	 *            the bytes to encode
	 * @return the encoded bytes, or {@code binaryData} itself if it is null or empty.
	 */
	public byte[] encode(final byte[] binaryData)
	{
		// Null or empty input is returned as is, not copied.
		if(binaryData == null || binaryData.length == 0)
		{
			return binaryData;
		}

		final Context context = new Context();
		encodeBlock(binaryData, 0, binaryData.length, context);
		// The second call, with a negative length, flushes any partial block and its padding.
		encodeBlock(binaryData, 0, -1, context); // Notify encoder of EOF.

		// Sized to exactly the bytes produced, so one readResults call empties the buffer.
		final byte[] buf = new byte[context.pos - context.readPos];
		readResults(buf, 0, buf.length, context);
		return buf;
	}

	/**
	 * Returns the amount of Base-N encoded data required to represent {@code binaryData}. The
	 * return value is always based on the current {@link #lineLength} and {@link #chunkSeparatorLength} settings.
	 *
	 * @param binaryData
	 *            the data whose encoded length is computed
	 * @return number of bytes required to represent an encoded Binary block.
	 */
	public long getEncodedLength(final byte[] binaryData)
	{
		// Calculate non-chunked size - rounded up to allow for padding
		long len = (binaryData.length + unencodedBlockSize - 1) / unencodedBlockSize * (long) encodedBlockSize;
		// binaryData must not be null. With 3-byte input blocks and 4-byte output blocks, 10 bytes
		// need 16 output bytes. With lineLength 76 and a 2-byte separator, each started line adds
		// a separator, giving 16 + 2 = 18.
		if(lineLength > 0)
		{ // We're using chunking
			// Round up to nearest multiple
			len += (len + lineLength - 1) / lineLength * chunkSeparatorLength;
		}
		return len;
	}

	/**
	 * Extracts buffered data into the provided byte[] array, starting at position bPos, up to a maximum of bAvail
	 * bytes. Returns how many bytes were actually extracted.
	 *
	 * @param b
	 *            byte[] array to extract the buffered data into.
	 * @param bPos
	 *            position in byte[] array to start extraction at.
	 * @param bAvail
	 *            amount of bytes we're allowed to extract. We may extract fewer (if fewer are available).
	 * @param context
	 *            the context to be used
	 * @return The number of bytes successfully extracted into the provided byte[] array, or -1 at EOF.
	 */
	int readResults(final byte[] b, final int bPos, final int bAvail, final Context context)
	{
		if(context.buffer != null)
		{
			// Copies at most bAvail bytes and leaves the rest for later calls.
			final int len = Math.min(available(context), bAvail);
			System.arraycopy(context.buffer, context.readPos, b, bPos, len);
			context.readPos += len;
			if(context.readPos >= context.pos)
			{
				// With the buffer dropped, available() reports 0 and the next write allocates a
				// new buffer with reset positions.
				context.buffer = null; // everything has been read
			}
			return len;
		}
		// Returns -1 only after eof is set and everything has been read; 0 means no data yet.
		return context.eof ? -1 : 0;
	}
}
