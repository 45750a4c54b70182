/*
 * Creates reference objects for functions and classes, derives a function's name from its first
 * generic interface, and returns property references unchanged as their view types.
 */
package unnamed;

import java.lang.reflect.Type;

public class ReflectionFactory {
  public FunctionView createFunctionReference(Class owner, String signature) {
    return new FunctionRef(owner, signature);
  }

  public ClassView createKotlinClass(Class forClass) {
    return new ClassRef(forClass);
  }

  public String getFunctionName(LambdaObject function) {
    // The lambda must also be a FunctionObject; otherwise the cast throws ClassCastException.
    return getFunctionNameFromInterface( (FunctionObject) function);
  }

  public String getFunctionNameFromInterface(FunctionObject function) {
    Type[] interfaces =  function.getClass().getGenericInterfaces();
    // Only the first implemented interface is read; a class with no interfaces throws
    // ArrayIndexOutOfBoundsException here.
    String genericType = interfaces[0].toString();
    // For example, kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> becomes
    // Function1<java.lang.String, kotlin.Unit>; other types are returned whole.
    if (genericType.startsWith("kotlin.jvm.functions.")) {
      genericType =  genericType.substring("kotlin.jvm.functions.".length());
    }
    return genericType;
  }

  public MutablePropertyView0 asMutableProperty0(MutablePropertyRef0 value) {
    return value;
  }

  public MutablePropertyView1 asMutableProperty1(MutablePropertyRef1 value) {
    return value;
  }

  public MutablePropertyView2 asMutableProperty2(MutablePropertyRef2 value) {
    return value;
  }

  public PropertyView2 asKProperty2(PropertyRef2 value) {
    return value;
  }

}
