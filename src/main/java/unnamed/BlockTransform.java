/*
 * The one method that each of the four networks implements. A call runs the network once over the
 * words of the CipherState the transform was built on; the byte arrays are neither read nor written.
 */
package unnamed;

interface BlockTransform
{
    void transform(byte[] input, byte[] output);
}
