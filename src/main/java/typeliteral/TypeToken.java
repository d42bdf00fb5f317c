/*
 * Captures a generic type argument at runtime. A subclass, usually anonymous like new
 * TypeToken<List<String>>() {}, fixes T, and the constructor reads that argument from the
 * subclass's generic superclass into type. equals, hashCode and toString all work from that
 * captured Type, so two tokens for List<String> are equal even when they come from different
 * subclasses.
 */
package typeliteral;

import b6.hj;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Captures the type argument that a subclass gives to this class.
 */
public abstract class TypeToken<T> extends TypeCapture<T> implements Serializable {

  @SuppressWarnings("NonSerializableFieldInSerializableClass")
  public final Type type;

  public TypeToken() {
    // A raw subclass such as class X extends TypeToken has a plain Class as its superclass and is
    // rejected here.
    Type superclass = getClass().getGenericSuperclass();
    if (!(superclass instanceof ParameterizedType)) {
      throw new IllegalArgumentException(
          hj.d("%s isn't parameterized", superclass));
    }
    type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    if (type instanceof TypeVariable) {
      throw new IllegalStateException(hj.d(
          "Cannot construct a TypeToken for a type variable.\n"
              + "You probably meant to call new TypeToken<%s>(getClass()) "
              + "that can resolve the type variable for you.\n"
              + "If you do need to create a TypeToken of a type variable, "
              + "please use TypeToken.of() instead.",
          type));
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof TypeToken) {
      TypeToken<?> t = (TypeToken) o;
      return type.equals(t.type);
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final String toString() {
    // A Class prints its name, such as java.lang.String; any other Type, such as a parameterized
    // List, uses its own toString.
    return type instanceof Class ? ((Class<T>) type).getName() : type.toString();
  }

  @Override
  public final int hashCode() {
    return type.hashCode();
  }
}
