/*
 * Final AppException subtype holding a message plus an MD5 string, which getMD5 reads back.
 */
package app.exception;

public final class Md5Exception extends AppException {

    private final String mMD5;

    public Md5Exception(String msg, String md5){
        super(msg);
        mMD5 = md5;
    }

    public String getMD5(){
        return mMD5;
    }
}
