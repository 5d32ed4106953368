package jni.array;

/**
 * Both methods are implemented in the native library, so every instance needs it loaded first; a
 * JNI method with no matching native symbol throws UnsatisfiedLinkError when called.
 */
public class IntArray {

	// load Native Library
	static {
		// The name is mapped per platform, e.g. "arraylib" becomes libarraylib.so on Linux or
		// arraylib.dll on Windows, and is searched on java.library.path.
		System.loadLibrary("arraylib");
	}

	// Declare Native Method
	public native int sum(int arr[]);
	
	// Declare getPacket() native method
	public native String getPacket();

	// Main method
	public static void main(String args[]) {
		
	    //-----------------------
		//   sum(int[] arr)
	    //-----------------------
		
		// Declare an array
		int arr[] = { 1, 2, 3, 4 }; 
		
		// Define a new instance
		IntArray intArray = new IntArray();

        // Call the sum() native method to calculate arr{1,2,3,4} and return the result to sum
		int sum = intArray.sum(arr); 

		// Print out the sum
		System.out.println("Sum of arr is = " + sum);
		//------------------------------
		//   String getPacket()
	 	//------------------------------
		
		// Define a new instance
		IntArray intArray2 = new IntArray();
		
		// Call the getPacket() native method to return the result to data
		String data = intArray2.getPacket();
		
		// Print out the data
		System.out.println(data);
	}

}
