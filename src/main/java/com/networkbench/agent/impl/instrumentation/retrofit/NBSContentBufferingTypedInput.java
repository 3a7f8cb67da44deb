/*
 * Wraps a Retrofit response body so that it is read through one NBSCountingInputStream, opened on
 * first use. A null body is replaced with NBSEmptyBodyTypedInput, and a null stream with an empty
 * byte array, so in() returns a non-null stream unless opening it throws.
 */
package com.networkbench.agent.impl.instrumentation.retrofit;

import com.networkbench.agent.impl.g.AgentLogger;
import com.networkbench.agent.impl.g.AgentLoggerFactory;
import com.networkbench.agent.impl.instrumentation.io.NBSCountingInputStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit.mime.TypedInput;

public class NBSContentBufferingTypedInput implements TypedInput {
    private static final AgentLogger log = AgentLoggerFactory.getLogger();

    private TypedInput impl;
    private NBSCountingInputStream inputStream;

    public NBSContentBufferingTypedInput(final TypedInput impl) {
        if (impl == null) {
            this.impl = new NBSEmptyBodyTypedInput();
        } else {
            this.impl = impl;
        }
        this.inputStream = null;
    }

    @Override
    public String mimeType() {
        return impl.mimeType();
    }

    @Override
    public long length() {
        // Returns what the buffered stream's available() reports, or -1 if opening the stream
        // fails. Because opening happens here, a later in() returns this same stream.
        long length = -1;
        try {
            bufferStream();
            length = inputStream.available();
        } catch (IOException e) {
            log.debug("ContentBufferingTypedInput generated an IO exception: ", e);
        }
        return length;
    }

    @Override
    public InputStream in() throws IOException {
        bufferStream();
        return inputStream;
    }

    private void bufferStream() throws IOException {
        // The wrapped body is opened only once; every later call reuses the same counted stream.
        if (inputStream == null) {
            InputStream inputStream = impl.in();
            if (inputStream == null) {
                inputStream = new ByteArrayInputStream(new byte[0]);
            }
            this.inputStream = new NBSCountingInputStream(inputStream, true);
        }
    }
}
