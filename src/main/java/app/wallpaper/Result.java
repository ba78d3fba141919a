/*
 * Models the state of a load with three subclasses: Success carrying data, Error carrying an
 * exception, and the stateless Loading singleton. Success and Error compare and hash by their
 * payload, so two results with equal contents are equal.
 */
package app.wallpaper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result<R> {

    public static final class Success<T> extends Result<T> {
        public final T data;

        public Success(List data) {
            // The list is stored as T through an unchecked cast, and nothing checks that T matches
            // List.
            this.data = (T) data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Success)) {
                return false;
            } else {
                Success that = (Success) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
                if (!Intrinsics.areEqual(this.data, that.data)) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            T value = this.data;
            // A null payload hashes to 0, which agrees with equals treating two null payloads as
            // equal.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    public static final class Error<T> extends Result<T> {
        public final Exception exception;

        public Error(Exception exception) {
            this.exception = exception;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Error)) {
                return false;
            } else {
                Error that = (Error) obj;
                if (!Intrinsics.areEqual(this.exception, that.exception)) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            return "Error(exception=" + this.exception + ")";
        }
    }

    public static final class Loading extends Result {
        /**
         * Loading has no state, so one shared instance is used and it is compared by identity.
         */
        public static final Loading instance = new Loading();
    }
}
