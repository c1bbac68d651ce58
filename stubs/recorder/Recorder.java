/*
 * Stand-in for the native recorder, a host program: a plain peer that prints every message the
 * agent sends it. Not the real recorder.
 *
 *   java stubs/recorder/Recorder.java socket PATH   listens on the Unix domain socket PATH (OSX)
 *   java stubs/recorder/Recorder.java pipe PATH     creates the pipe file PATH and follows it (Windows)
 */

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.channels.Channels;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class Recorder {

    public static void main(String[] args) throws Exception {
        Path path = Path.of(args[1]);
        if ("socket".equals(args[0])) {
            Files.deleteIfExists(path);
            try (ServerSocketChannel server = ServerSocketChannel.open(StandardProtocolFamily.UNIX)) {
                server.bind(UnixDomainSocketAddress.of(path));
                System.out.println("Recorder stand-in listening on " + path);
                while (true) {
                    try (SocketChannel client = server.accept();
                         BufferedReader in = new BufferedReader(new InputStreamReader(Channels.newInputStream(client), StandardCharsets.UTF_8))) {
                        in.lines().forEach(System.out::println);
                    }
                }
            }
        }
        if (!Files.exists(path)) {
            Files.createFile(path);
        }
        System.out.println("Recorder stand-in reading " + path);
        try (RandomAccessFile pipe = new RandomAccessFile(path.toFile(), "r")) {
            pipe.seek(pipe.length());
            while (true) {
                String line = pipe.readLine();
                if (line == null) {
                    Thread.sleep(200);
                } else {
                    System.out.println(new String(line.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).strip());
                }
            }
        }
    }
}
