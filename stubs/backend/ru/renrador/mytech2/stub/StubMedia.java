/*
 * Stand-in for the app's own backend, whose code can't be had: the media half of StubBackend.
 * It draws one synthetic camera picture (a colour taken from the camera plus a light bar that sweeps
 * across every two seconds) and serves it as a PNG preview and as a live HLS stream of one-second
 * MPEG-TS segments. The video is real H.264 (Baseline, every frame an IDR picture made of I_PCM
 * macroblocks, i.e. uncompressed samples), so any H.264 decoder can play it.
 */
package ru.renrador.mytech2.stub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class StubMedia {

    static final int FPS = 10;
    static final int SEGMENT_SECONDS = 1;
    private static final int FRAMES_PER_SEGMENT = FPS * SEGMENT_SECONDS;
    private static final int W = 96, H = 64; // video size, whole 16x16 macroblocks
    private static final int PID_PMT = 0x1000, PID_VIDEO = 0x100;
    private static final long PTS_OFFSET = 126_000, PTS_MASK = (1L << 33) - 1;

    private StubMedia() {
    }

    /** Frame number shown at elapsedMs after the server started. */
    static long frameAt(long elapsedMs) {
        return elapsedMs * FPS / 1000;
    }

    /** Live sequence number at elapsedMs: segment n covers frames n*FPS..n*FPS+FPS-1. */
    static long segmentAt(long elapsedMs) {
        return elapsedMs / (SEGMENT_SECONDS * 1000L);
    }

    /** Sliding-window live playlist: the current segment and up to two before it. */
    static String playlist(long elapsedMs) {
        long last = segmentAt(elapsedMs), first = Math.max(0, last - 2);
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:")
                .append(SEGMENT_SECONDS).append("\n#EXT-X-MEDIA-SEQUENCE:").append(first).append('\n');
        for (long n = first; n <= last; n++) {
            sb.append("#EXTINF:").append(SEGMENT_SECONDS).append(".000,\nseg/").append(n).append(".ts\n");
        }
        return sb.toString();
    }

    /** The picture: the camera's colour, darker downwards, with a light bar sweeping left to right. */
    private static int rgb(int x, int y, int w, int h, long frame, int seed) {
        int bar = (int) (frame % (2L * FPS)) * w / (2 * FPS);
        if (Math.abs(x - bar) <= w / 24) return 0xF0F0F0;
        int shade = 60 * y / h;
        int r = 60 + (seed & 0x7F) - shade, g = 60 + ((seed >> 8) & 0x7F) - shade, b = 60 + ((seed >> 16) & 0x7F) - shade;
        return Math.max(r, 0) << 16 | Math.max(g, 0) << 8 | Math.max(b, 0);
    }

    // ---- PNG preview ----

    static byte[] png(int w, int h, long frame, int seed) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0); // filter: none
                    for (int x = 0; x < w; x++) {
                        int c = rgb(x, y, w, h, frame, seed);
                        z.write(c >> 16);
                        z.write(c >> 8);
                        z.write(c);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- H.264 elementary stream ----

    /** Bit writer for RBSP syntax (u(n), ue(v), se(v)). */
    private static final class Bits {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int cur, n;

        void u(int count, int value) {
            for (int i = count - 1; i >= 0; i--) {
                cur = cur << 1 | (value >> i & 1);
                if (++n == 8) {
                    out.write(cur);
                    cur = 0;
                    n = 0;
                }
            }
        }

        void ue(int v) {
            int x = v + 1, len = 32 - Integer.numberOfLeadingZeros(x);
            u(len - 1, 0);
            u(len, x);
        }

        void se(int v) {
            ue(v <= 0 ? -2 * v : 2 * v - 1);
        }

        void align() {
            while (n != 0) u(1, 0);
        }

        byte[] trailing() {
            u(1, 1);
            align();
            return out.toByteArray();
        }
    }

    /** Writes one NAL unit with a start code, inserting emulation-prevention bytes. */
    private static void nal(ByteArrayOutputStream es, int header, byte[] rbsp) {
        es.writeBytes(new byte[]{0, 0, 0, 1, (byte) header});
        int zeros = 0;
        for (byte b : rbsp) {
            int v = b & 0xFF;
            if (zeros >= 2 && v <= 3) {
                es.write(3);
                zeros = 0;
            }
            es.write(v);
            zeros = v == 0 ? zeros + 1 : 0;
        }
    }

    /** One access unit: AUD, SPS, PPS and an IDR slice of I_PCM macroblocks. */
    private static byte[] frame(long frame, int seed) {
        ByteArrayOutputStream es = new ByteArrayOutputStream();
        nal(es, 0x09, new byte[]{0x10}); // access unit delimiter, primary_pic_type I
        Bits sps = new Bits();
        sps.u(8, 66);   // profile_idc: Baseline
        sps.u(8, 0xC0); // constraint_set0/1
        sps.u(8, 30);   // level_idc 3.0
        sps.ue(0);      // seq_parameter_set_id
        sps.ue(0);      // log2_max_frame_num_minus4
        sps.ue(2);      // pic_order_cnt_type
        sps.ue(1);      // max_num_ref_frames
        sps.u(1, 0);    // gaps_in_frame_num_value_allowed_flag
        sps.ue(W / 16 - 1);
        sps.ue(H / 16 - 1);
        sps.u(1, 1);    // frame_mbs_only_flag
        sps.u(1, 1);    // direct_8x8_inference_flag
        sps.u(1, 0);    // frame_cropping_flag
        sps.u(1, 0);    // vui_parameters_present_flag
        nal(es, 0x67, sps.trailing());
        Bits pps = new Bits();
        pps.ue(0);      // pic_parameter_set_id
        pps.ue(0);      // seq_parameter_set_id
        pps.u(1, 0);    // entropy_coding_mode_flag: CAVLC
        pps.u(1, 0);    // bottom_field_pic_order_in_frame_present_flag
        pps.ue(0);      // num_slice_groups_minus1
        pps.ue(0);      // num_ref_idx_l0_default_active_minus1
        pps.ue(0);      // num_ref_idx_l1_default_active_minus1
        pps.u(1, 0);    // weighted_pred_flag
        pps.u(2, 0);    // weighted_bipred_idc
        pps.se(0);      // pic_init_qp_minus26
        pps.se(0);      // pic_init_qs_minus26
        pps.se(0);      // chroma_qp_index_offset
        pps.u(1, 0);    // deblocking_filter_control_present_flag
        pps.u(1, 0);    // constrained_intra_pred_flag
        pps.u(1, 0);    // redundant_pic_cnt_present_flag
        nal(es, 0x68, pps.trailing());
        Bits s = new Bits();
        s.ue(0);                    // first_mb_in_slice
        s.ue(7);                    // slice_type: I (all slices)
        s.ue(0);                    // pic_parameter_set_id
        s.u(4, 0);                  // frame_num (0 for IDR)
        s.ue((int) (frame & 1));    // idr_pic_id, differs between consecutive IDR pictures
        s.u(1, 0);                  // no_output_of_prior_pics_flag
        s.u(1, 0);                  // long_term_reference_flag
        s.se(0);                    // slice_qp_delta
        int[] y = new int[W * H], u = new int[W * H / 4], v = new int[W * H / 4];
        for (int py = 0; py < H; py++) {
            for (int px = 0; px < W; px++) {
                int c = rgb(px, py, W, H, frame, seed), r = c >> 16 & 0xFF, g = c >> 8 & 0xFF, b = c & 0xFF;
                y[py * W + px] = sample(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (px % 2 == 0 && py % 2 == 0) {
                    u[py / 2 * (W / 2) + px / 2] = sample(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    v[py / 2 * (W / 2) + px / 2] = sample(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
        for (int my = 0; my < H / 16; my++) {
            for (int mx = 0; mx < W / 16; mx++) {
                s.ue(25);   // mb_type I_PCM
                s.align();  // pcm_alignment_zero_bit
                for (int j = 0; j < 16; j++) for (int i = 0; i < 16; i++) s.out.write(y[(my * 16 + j) * W + mx * 16 + i]);
                for (int[] c : new int[][]{u, v}) {
                    for (int j = 0; j < 8; j++) for (int i = 0; i < 8; i++) s.out.write(c[(my * 8 + j) * (W / 2) + mx * 8 + i]);
                }
            }
        }
        nal(es, 0x65, s.trailing());
        return es.toByteArray();
    }

    /** PCM samples are kept in 1..255. */
    private static int sample(int value) {
        return Math.min(255, Math.max(1, value));
    }

    // ---- MPEG-TS ----

    /** MPEG-TS segment n of the live stream of the camera with this seed. */
    static byte[] segment(long n, int seed) {
        Ts ts = new Ts();
        ts.cc[0] = ts.cc[PID_PMT] = (int) (n & 0xF);
        ts.section(0, new byte[]{0x00, (byte) 0xB0, 13, 0, 1, (byte) 0xC1, 0, 0,
                0, 1, (byte) (0xE0 | PID_PMT >> 8), (byte) PID_PMT});
        ts.section(PID_PMT, new byte[]{0x02, (byte) 0xB0, 18, 0, 1, (byte) 0xC1, 0, 0,
                (byte) (0xE0 | PID_VIDEO >> 8), (byte) PID_VIDEO, (byte) 0xF0, 0,
                0x1B, (byte) (0xE0 | PID_VIDEO >> 8), (byte) PID_VIDEO, (byte) 0xF0, 0});
        for (int i = 0; i < FRAMES_PER_SEGMENT; i++) {
            long f = n * FRAMES_PER_SEGMENT + i;
            byte[] frame = frame(f, seed);
            if (i == 0) {
                // Every PES has the same size, so the video continuity counter carries on from the
                // previous segment: one 176-byte first packet (after the PCR), then 184-byte ones.
                long packets = 1 + (frame.length + 14 - 176 + 183) / 184;
                ts.cc[PID_VIDEO] = (int) (n * FRAMES_PER_SEGMENT * packets & 0xF);
            }
            long pts = (PTS_OFFSET + f * 90_000 / FPS) & PTS_MASK;
            ByteArrayOutputStream pes = new ByteArrayOutputStream();
            pes.writeBytes(new byte[]{0, 0, 1, (byte) 0xE0, 0, 0, (byte) 0x80, (byte) 0x80, 5,
                    (byte) (0x21 | (pts >> 29 & 0x0E)), (byte) (pts >> 22), (byte) (pts >> 14 | 1),
                    (byte) (pts >> 7), (byte) (pts << 1 | 1)});
            pes.writeBytes(frame);
            ts.stream(PID_VIDEO, pes.toByteArray(), (pts - 9_000) & PTS_MASK);
        }
        return ts.out.toByteArray();
    }

    private static final class Ts {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final int[] cc = new int[0x2000];

        /** A PSI section (without CRC) in one packet, after a zero pointer field. */
        void section(int pid, byte[] section) {
            byte[] data = new byte[section.length + 5];
            System.arraycopy(section, 0, data, 1, section.length);
            int crc = crc(section);
            for (int i = 0; i < 4; i++) data[section.length + 1 + i] = (byte) (crc >> (24 - 8 * i));
            stream(pid, data, -1);
        }

        /** Splits one payload unit into packets; the first carries PCR (when pcr >= 0). */
        void stream(int pid, byte[] d, long pcr) {
            for (int off = 0; off < d.length; pcr = -1) {
                int payload = Math.min(d.length - off, 184 - (pcr >= 0 ? 8 : 0)), af = 184 - payload;
                out.writeBytes(new byte[]{0x47, (byte) ((off == 0 ? 0x40 : 0) | pid >> 8), (byte) pid,
                        (byte) ((af > 0 ? 0x30 : 0x10) | (cc[pid]++ & 0xF))});
                if (af > 0) {
                    out.write(af - 1); // adaptation_field_length
                    int used = 1;
                    if (af > 1) {
                        out.write(pcr >= 0 ? 0x50 : 0x00); // random_access_indicator + PCR_flag
                        used++;
                        if (pcr >= 0) {
                            out.writeBytes(new byte[]{(byte) (pcr >> 25), (byte) (pcr >> 17), (byte) (pcr >> 9),
                                    (byte) (pcr >> 1), (byte) ((pcr & 1) << 7 | 0x7E), 0});
                            used += 6;
                        }
                    }
                    for (; used < af; used++) out.write(0xFF);
                }
                out.write(d, off, payload);
                off += payload;
            }
        }

        /** CRC-32/MPEG-2 of a PSI section. */
        private static int crc(byte[] d) {
            int c = -1;
            for (byte b : d) {
                c ^= (b & 0xFF) << 24;
                for (int k = 0; k < 8; k++) c = c < 0 ? c << 1 ^ 0x04C11DB7 : c << 1;
            }
            return c;
        }
    }
}
