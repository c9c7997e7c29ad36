/*
 * Tests of the four networks, each run through BlockTransform on a CipherState as a caller runs it,
 * and of the example's failed write.
 * The pinned words were worked out from the networks' statements by an evaluation outside Java.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.SplittableRandom;
import java.util.function.Function;
import org.junit.jupiter.api.Test;

/**
 * Fills a CipherState from a seeded random stream, runs each network through BlockTransform with
 * non-null buffers, and checks that the buffers are untouched. It then checks chosen words and a
 * fold of every word against pinned values. Further tests run all four transforms on one state,
 * check that each bit lane is computed apart from the others, and check that Example fails when
 * standard output rejects its writes.
 */
class BlockTransformTest
{
    /**
     * The fold and the random fills both walk the fields in the order this array returns them, so
     * the pinned values hold only while that order stays the same.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    private static CipherState filled(long seed) throws Exception
    {
        // A fixed seed gives the same word sequence on every run, which is what lets the pinned
        // words and folds stay constant.
        SplittableRandom random = new SplittableRandom(seed);
        CipherState state = new CipherState();
        for (Field word : WORDS)
        {
            word.setLong(state, random.nextLong());
        }
        return state;
    }

    /** Runs one transform once with non-null buffers and checks that neither buffer changed. */
    private static void runOnce(BlockTransform transform)
    {
        // The two buffers hold different bytes, so a write to either one, or a swap of the two,
        // would fail the checks below.
        byte[] input = {1, 2, 3};
        byte[] output = {4, 5, 6};
        transform.transform(input, output);
        assertArrayEquals(new byte[] {1, 2, 3}, input);
        assertArrayEquals(new byte[] {4, 5, 6}, output);
    }

    /** Checks the named words, written name=hex, and a fold of all the words in declaration order. */
    private static void assertLeaves(CipherState state, long fold, String... words) throws Exception
    {
        for (String word : words)
        {
            String name = word.substring(0, word.indexOf('='));
            long value = CipherState.class.getDeclaredField(name).getLong(state);
            // Comparing whole name=hex strings puts both the expected and the actual word in the
            // failure message; %016x pads with zeros, so a small value such as 0xff prints as
            // 00000000000000ff.
            assertEquals(word, name + "=" + String.format("%016x", value));
        }
        long hash = 0;
        for (Field word : WORDS)
        {
            // This is a polynomial hash that wraps modulo 2^64, so word order matters: starting at
            // 0, words 1 then 2 give 1*31+2 = 33, while 2 then 1 give 63.
            hash = hash * 31 + word.getLong(state);
        }
        assertEquals(fold, hash, "fold of all words");
    }

    @Test
    void bitslicePermutationFoldsItsStages() throws Exception
    {
        CipherState state = filled(207);
        runOnce(new BitslicePermutation(state));
        assertLeaves(state, 0x61285a37d0d2bfedL,
            "w129=a0d83de124cfc8e0", "w121=fe005ed11ccd50b7", "w9=643688542366c067",
            "w26=4a2013b6fcb29a69", "w30=36b3485e2d409e0c", "w61=5db9d34a11c15e61",
            "w2=a01cc50954e97124", "w22=eadfc721728e9aac", "w4=0496a93fbb34f57b",
            "w54=93d73b38918eadc0", "w32=03c91b0d4e092b30", "w140=dcfa0e4ed139eb84");
    }

    @Test
    void bitslicedRoundRewritesTheSWords() throws Exception
    {
        CipherState state = filled(41);
        runOnce(new BitslicedRound(state));
        assertLeaves(state, 0x31d5632775ea2521L, "s113=06218041a40681e3", "s157=406000c084002002");
    }

    @Test
    void blockTransform2FoldsIntoTheLetterWords() throws Exception
    {
        CipherState state = filled(59);
        runOnce(new BlockTransform2(state));
        assertLeaves(state, 0x4f36134dce63984aL,
            "T=ef4b95f532332a1c", "R=2c09cad4b7b01e88", "D=7c6ac5f5526f7ecf", "E=b2c8d473f85c342a");
    }

    @Test
    void roundFunctionRewritesTheLetterWords() throws Exception
    {
        CipherState state = filled(275);
        runOnce(new RoundFunction(state));
        assertLeaves(state, 0xffdc23c026a0e7daL,
            "F=efbaaa9bc2a6e4d3", "M=c445e3acb951e632", "Q=5f7e08e1b44d0df7", "br=97d84edd75c70c23");
    }

    @Test
    void transformsOnOneStateCompose() throws Exception
    {
        CipherState state = filled(5);
        for (BlockTransform transform : List.of(new BitslicePermutation(state),
            new BitslicedRound(state), new BlockTransform2(state), new RoundFunction(state)))
        {
            runOnce(transform);
        }
        // Only the fold is pinned here, and it covers the words that each of the four transforms
        // leaves behind.
        assertLeaves(state, 0x0468fc67f1f4539eL);
    }

    /** Every bit lane is computed on its own: each lane of a mixed state gives what it gives alone. */
    @Test
    void everyLaneIsComputedOnItsOwn() throws Exception
    {
        List<Function<CipherState, BlockTransform>> networks = List.of(BitslicePermutation::new,
            BitslicedRound::new, BlockTransform2::new, RoundFunction::new);
        for (Function<CipherState, BlockTransform> network : networks)
        {
            // A fresh mixed state is made for each network, because a transform rewrites its state
            // in place.
            CipherState mixed = filled(6);
            CipherState[] lanes = new CipherState[64];
            for (int lane = 0; lane < 64; lane++)
            {
                lanes[lane] = new CipherState();
                for (Field word : WORDS)
                {
                    // Negating a bit turns 1 into -1, which is all ones, and leaves 0 as 0. Every
                    // lane of this state therefore holds the mixed state's bit for this lane.
                    word.setLong(lanes[lane], -(word.getLong(mixed) >>> lane & 1));
                }
                network.apply(lanes[lane]).transform(null, null);
            }
            BlockTransform transform = network.apply(mixed);
            transform.transform(null, null);
            for (Field word : WORDS)
            {
                for (int lane = 0; lane < 64; lane++)
                {
                    // Every lane of a single-lane state starts from the same input, so its bit 0
                    // stands for all of them.
                    assertEquals(word.getLong(lanes[lane]) & 1, word.getLong(mixed) >>> lane & 1,
                        transform.getClass().getSimpleName() + " " + word.getName() + " lane " + lane);
                }
            }
        }
    }

    @Test
    void exampleFailsWhenItsWordsCannotBeWritten()
    {
        PrintStream out = System.out;
        // PrintStream catches the IOException and sets its error flag, so Example's checkError
        // returns true and main throws.
        System.setOut(new PrintStream(new OutputStream()
        {
            @Override
            public void write(int b) throws IOException
            {
                throw new IOException("no space left");
            }
        }));
        try
        {
            assertThrows(IOException.class, () -> Example.main(new String[] {"w91=ff"}));
        }
        finally
        {
            // Restoring System.out in finally keeps later tests printing normally, even when the
            // assertion fails.
            System.setOut(out);
        }
    }
}
