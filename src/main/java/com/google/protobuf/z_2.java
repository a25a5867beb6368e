/*
 * Parses a message of the prototype's type. A fresh mutable instance from the prototype a is
 * filled by its schema from the coded input, made immutable and returned. Failures are rethrown as
 * InvalidProtocolBufferException where one can be found or built, and any other throwable passes
 * through unchanged.
 */
package com.google.protobuf;

import java.io.IOException;

public final class z_2 extends AbstractParser {
	public static final ExtensionRegistryLite b = ExtensionRegistryLite.getEmptyRegistry();
	public final GeneratedMessageLite a;

	public z_2(GeneratedMessageLite generatedMessageLite) {
		this.a = generatedMessageLite;
	}

	public final GeneratedMessageLite parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
		GeneratedMessageLite generatedMessageLite = null;
		try {
			generatedMessageLite = (GeneratedMessageLite) this.a.newMutableInstance();
			try {
				Schema schemaA = Protobuf.getInstance().schemaFor(generatedMessageLite.getClass());
				// Reuses the reader already attached to the stream and creates one only when none
				// exists.
				CodedInputStreamReader codedInputStreamReader = (CodedInputStreamReader) codedInputStream.wrapper;
				if (codedInputStreamReader == null) {
					codedInputStreamReader = CodedInputStreamReader.forCodedInput(codedInputStream);
				}
				schemaA.mergeFrom(generatedMessageLite, codedInputStreamReader, extensionRegistryLite);
				schemaA.makeImmutable(generatedMessageLite);
				return generatedMessageLite;
			} catch (InvalidProtocolBufferException e) {
				// Exceptions raised by the underlying input stream are wrapped in a new
				// InvalidProtocolBufferException; the others are rethrown as they are.
				throw e.getThrownFromInputStream() ? new InvalidProtocolBufferException(e) : e;
			} catch (UninitializedMessageException e2) {
				throw new InvalidProtocolBufferException(e2.getMessage());
			} catch (IOException e3) {
				// An IOException or runtime exception whose cause is an
				// InvalidProtocolBufferException is unwrapped to that cause.
				if (e3.getCause() instanceof InvalidProtocolBufferException) {
					throw ((InvalidProtocolBufferException) e3.getCause());
				}
				throw new InvalidProtocolBufferException(e3);
			} catch (RuntimeException e4) {
				if (e4.getCause() instanceof InvalidProtocolBufferException) {
					throw ((InvalidProtocolBufferException) e4.getCause());
				}
				throw e4;
			}
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * The cast to T is erased, so checked exceptions leave through this method without being
	 * declared.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
		throw (T) th;
	}
}
