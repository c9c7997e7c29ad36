/*
 * The library's short example. Each argument name=hex sets the CipherState word of that name; the
 * four transforms then run once each on that one state, and every word of it is printed.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;

public final class Example
{
    public static void main(String[] args) throws Exception
    {
        CipherState state = new CipherState();
        for (String arg : args)
        {
            int equals = arg.indexOf('=');
            CipherState.class.getDeclaredField(arg.substring(0, equals))
                .setLong(state, Long.parseUnsignedLong(arg.substring(equals + 1), 16));
        }
        BlockTransform[] transforms = {
            new BitslicePermutation(state), new BitslicedRound(state),
            new BlockTransform2(state), new RoundFunction(state)
        };
        for (BlockTransform transform : transforms)
        {
            transform.transform(null, null);
        }
        for (Field word : CipherState.class.getDeclaredFields())
        {
            System.out.printf("%s=%016x%n", word.getName(), word.getLong(state));
        }
        if (System.out.checkError())
        {
            throw new IOException("the words could not be written to standard output");
        }
    }
}
